package biz.brarorex.pcng.common;

/**
 * Whether charges to a shared account are invoiced.
 */
public enum AccountInvoiceOption {
    /**
     * Declaration order fixes ordinal() and values(). New constants go at the end to keep existing
     * ordinals.
     */
    USER_CHOICE_ON,
    ALWAYS_INVOICE
}
