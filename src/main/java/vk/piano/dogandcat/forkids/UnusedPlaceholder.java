/*
 * Declares an empty final class in the app package, with no members.
 */
package vk.piano.dogandcat.forkids;

public final class UnusedPlaceholder {}
