/*
 * Declares an empty final class with no fields or methods.
 */
package co.dornera.qrscanner.helpers;

public final class Placeholder {}
