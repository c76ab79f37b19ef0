package Utils;

/**
 * Result of MyDatePicker: the picked text and the request code the caller passed.
 */
public interface OnMyDateSelected {
    void onDateSelected(String date, int code);
}
