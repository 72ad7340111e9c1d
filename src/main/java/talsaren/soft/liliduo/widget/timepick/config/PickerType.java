/*
 * Pairs each picker mode with the SimpleDateFormat pattern that DatePickerDialog uses by default
 * to show its value.
 */
package talsaren.soft.liliduo.widget.timepick.config;

/**
 * The picker's columns, each with the format that shows them.
 */
public enum PickerType {
    TYPE_YMD("yyyy-MM-dd"),
    TYPE_HM("HH:mm");

    private final String format;

    PickerType(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
