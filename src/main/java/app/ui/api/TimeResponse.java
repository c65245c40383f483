/*
 * Gson fills time from the JSON field of the same name; it stays 0 when the reply lacks that
 * field.
 */
package app.ui.api;

/** The server's answer: its time, in milliseconds since the epoch. */
public final class TimeResponse {
    public long time;
}
