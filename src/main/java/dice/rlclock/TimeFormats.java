/*
 * Maps the two clock options, seconds shown and 24-hour mode, to one of four DateTimeFormatter
 * patterns.
 */
package dice.rlclock;

import java.time.format.DateTimeFormatter;

public enum TimeFormats {
    /**
     * KK is the hour within AM or PM, from 00 to 11, and these patterns print no AM/PM marker.
     */
    FORMAT_S_12("KK:mm:ss"), FORMAT_NS_12("KK:mm"),
    FORMAT_S_24("HH:mm:ss"), FORMAT_NS_24("HH:mm");

    private final String format;
    TimeFormats(String format){
        this.format = format;
    }
    public static DateTimeFormatter getFormatter(boolean withSeconds, boolean is24Hour){
        if(withSeconds) return is24Hour ? FORMAT_S_24.format() : FORMAT_S_12.format();
        else return is24Hour ? FORMAT_NS_24.format() : FORMAT_NS_12.format();
    }

    /**
     * A new formatter is built on every call.
     */
    public DateTimeFormatter format(){
        return DateTimeFormatter.ofPattern(format);
    }
}
