/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package com.zenretra.agileMos;

public final class Activity_TaskReport$$ExternalSyntheticBackportWithForwarding0 {}
