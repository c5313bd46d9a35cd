/*
 * Declares an empty class with no fields or methods.
 */
package com.norvenor.republicday.controller.ads;

public class GoogleAdvertisingId {
}
