package biz.brarorex.pcng.common;

/**
 * Whether a comment is asked for when a shared account is charged.
 */
public enum AccountCommentOption {
}
