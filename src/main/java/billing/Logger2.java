/*
 * Pluggable log sink with five levels, each taking a tag and a message.
 */
package billing;

public interface Logger2 {
    void error(String tag, String msg);

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void verbose(String tag, String msg);
}
