// Stand-in for the IronSource SDK; see README.
package com.ironsource.mediationsdk.model;

/**
 * Holds no reward name or amount, unlike IronSource's Placement.
 */
public class Placement {
}
