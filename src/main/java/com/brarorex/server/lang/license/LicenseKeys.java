/*
 * Holds the string keys that licensed features are checked against. The keys are grouped as
 * payment gateway extras, external device extras, paperless and fax extras, packs and a few
 * others. Each is a public static final String compile-time constant, so Java copies the value
 * into every class that reads it, and changing a value means recompiling those classes. Renaming a
 * constant leaves the key unchanged, but editing its string makes it a different key. The class
 * holds no state, and its private constructor stops it from being instantiated. Values are
 * lowercase and hyphenated, with a group prefix such as payment-gateways-, ext-devices-, extra- or
 * pack-.
 */
package com.brarorex.server.lang.license;

/**
 * This class constitutes a catalogue of the license keys for
 * applications. The keys should be
 * descriptive enough to understand the use of a feature example:
 * 
 * <b>ext-devices-hp</b> : HP device specific extra
 * 
 */

public final class LicenseKeys {

	// ---[ Payment Gateways ]-----------------------------------------------
	public static final String EXTRA_PAYMENT_GATEWAYS_AUTHORIZE_NET = "payment-gateways-authorize-net";
	/**
	 * Every value in this group starts with payment-gateways-. The rest of the value need not
	 * match the constant name word for word, as the ITC value loader key below shows.
	 */
	public static final String EXTRA_PAYMENT_GATEWAYS_BARCLAYCARD = "payment-gateways-barclaycard";
	public static final String EXTRA_PAYMENT_GATEWAYS_BLACKBOARD = "payment-gateways-blackboard";
	public static final String EXTRA_PAYMENT_GATEWAYS_CARDSMITH = "payment-gateways-cardsmith";
	public static final String EXTRA_PAYMENT_GATEWAYS_CASHNET = "payment-gateways-cashnet";
	public static final String EXTRA_PAYMENT_GATEWAYS_CBORD = "payment-gateways-cbord";
	public static final String EXTRA_PAYMENT_GATEWAYS_COMMWEB = "payment-gateways-commweb";
	/**
	 * A gateway key and the ext-devices- key with the same suffix further down are different
	 * strings. A check for one therefore never matches the other, and each has to be granted on
	 * its own.
	 */
	public static final String EXTRA_PAYMENT_GATEWAYS_CARTADIS_CPAD = "payment-gateways-cartadis-cpad";
	public static final String EXTRA_PAYMENT_GATEWAYS_COPICODE_IP  = "payment-gateways-copicode-ip";
	public static final String EXTRA_PAYMENT_GATEWAYS_CYBER_SOURCE = "payment-gateways-cybersource";
	public static final String EXTRA_PAYMENT_GATEWAYS_CYBER_SOURCE_SA = "payment-gateways-cybersource-sa";
	public static final String EXTRA_PAYMENT_GATEWAYS_HEARTLAND = "payment-gateways-heartland";
	/**
	 * The value ends in just itc, while the matching device key is named ITC_COPIER_TERM and has
	 * the value ext-devices-itc.
	 */
	public static final String EXTRA_PAYMENT_GATEWAYS_ITC_VALUE_LOADER = "payment-gateways-itc";
	public static final String EXTRA_PAYMENT_GATEWAYS_ITS_GTS_02 = "payment-gateways-its-gts-02";
    /**
     * The name has a digit after the group prefix, but the value still follows the same lowercase
     * hyphenated form as the rest of the group.
     */
    public static final String EXTRA_PAYMENT_GATEWAYS_10_SQUARED_GTS = "payment-gateways-10-squared-gts";
	public static final String EXTRA_PAYMENT_GATEWAYS_JAMEX_NETPAD = "payment-gateways-jamex-netpad";
	public static final String EXTRA_PAYMENT_GATEWAYS_MY_STUDENT_ACCOUNT = "payment-gateways-my-student-account";
	public static final String EXTRA_PAYMENT_GATEWAYS_MONERIS = "payment-gateways-moneris";
	public static final String EXTRA_PAYMENT_GATEWAYS_NELNET = "payment-gateways-nelnet";
	public static final String EXTRA_PAYMENT_GATEWAYS_NUVISION = "payment-gateways-nuvision";
	public static final String EXTRA_PAYMENT_GATEWAYS_OFFICIAL_PAYMENTS = "payment-gateways-official-payments";
	public static final String EXTRA_PAYMENT_GATEWAYS_TOUCHNET_ONECARD = "payment-gateways-touchnet-onecard";
	public static final String EXTRA_PAYMENT_GATEWAYS_PAYEX = "payment-gateways-payex";
	public static final String EXTRA_PAYMENT_GATEWAYS_PAYPAL_PAYFLOW = "payment-gateways-paypal-payflow";
	public static final String EXTRA_PAYMENT_GATEWAYS_PAYPAL_WPS = "payment-gateways-paypal-wps";
	public static final String EXTRA_PAYMENT_GATEWAYS_PC_PAY = "payment-gateways-pc-pay";
	public static final String EXTRA_PAYMENT_GATEWAYS_RBS_WORLDPAY = "payment-gateways-rbs-worldpay";
	public static final String EXTRA_PAYMENT_GATEWAYS_REALEX_RR = "payment-gateways-realex-rr";
	public static final String EXTRA_PAYMENT_GATEWAYS_SELECTEC = "payment-gateways-selectec";
	public static final String EXTRA_PAYMENT_GATEWAYS_TOUCHMATE = "payment-gateways-touchmate";
	public static final String EXTRA_PAYMENT_GATEWAYS_TOUCHNET = "payment-gateways-touchnet";
	public static final String EXTRA_PAYMENT_GATEWAYS_TXN_FILE = "payment-gateways-txn-file";
	public static final String EXTRA_PAYMENT_GATEWAYS_MONWA = "payment-gateways-monwa";
	public static final String EXTRA_PAYMENT_GATEWAYS_VCC = "payment-gateways-vcc";
	public static final String EXTRA_PAYMENT_GATEWAYS_INTERCARD = "payment-gateways-intercard";
	public static final String EXTRA_PAYMENT_GATEWAYS_PAYTEC_EFTPOS = "payment-gateways-paytec-eftpos";
	public static final String EXTRA_PAYMENT_GATEWAYS_UNICARD_RELOAD = "payment-gateways-unicard-reload";

	// ---[ External Device specific extras ]--------------------------------
	public static final String EXTRA_EXT_DEVICES_BIOSTORE = "ext-devices-biostore";
	/**
	 * Every value in this group starts with ext-devices-, followed by the device family and
	 * sometimes a kind suffix.
	 */
	public static final String EXTRA_EXT_DEVICES_BROTHER = "ext-devices-brother";
	public static final String EXTRA_EXT_DEVICES_CANON = "ext-devices-canon";
	public static final String EXTRA_EXT_DEVICES_CARTADIS_CPAD = "ext-devices-cartadis-cpad";
	public static final String EXTRA_EXT_DEVICES_COPICODE_IP = "ext-devices-copicode-ip";
	public static final String EXTRA_EXT_DEVICES_DELL = "ext-devices-dell";
	/**
	 * This is an alias, not a new key. It holds the same string as EXTRA_EXT_DEVICES_DELL, so a
	 * check through either name matches the same license entry.
	 */
	public static final String EXTRA_EXT_DEVICES_DELL_MFD = EXTRA_EXT_DEVICES_DELL;
	/**
	 * The -prn suffix marks the printer variant and makes it a separate key from the unsuffixed
	 * MFD one above.
	 */
	public static final String EXTRA_EXT_DEVICES_DELL_PRINTER = "ext-devices-dell-prn";
	public static final String EXTRA_EXT_DEVICES_EPSON = "ext-devices-epson";
	/**
	 * The annotation only affects the Java name; the string remains a distinct key, and code still
	 * using the constant compiles with a deprecation warning.
	 */
	@Deprecated
	public static final String EXTRA_EXT_DEVICES_FUJI_XEROX_MYPRINTS = "ext-devices-fuji-xerox";
	public static final String EXTRA_EXT_DEVICES_FUJI_XEROX_AIP = "ext-devices-fuji-xerox-aip";
	public static final String EXTRA_EXT_DEVICES_FUJIFILM = "ext-devices-fujifilm";
	public static final String EXTRA_EXT_DEVICES_FUJIFILM_PRINTER = "ext-devices-fujifilm-prn";
	public static final String EXTRA_EXT_DEVICES_GENERIC = "ext-devices-generic";
	/**
	 * The MFD key has no suffix while the printer key adds -prn, a pattern also followed by
	 * several other device families below.
	 */
	public static final String EXTRA_EXT_DEVICES_HP_MFD = "ext-devices-hp";
	public static final String EXTRA_EXT_DEVICES_HP_PRINTER = "ext-devices-hp-prn";
	/**
	 * A third key for the same family, separate from both the MFD and the printer keys, so holding
	 * either of those does not cover it.
	 */
	public static final String EXTRA_EXT_DEVICES_HP_PRO_FAST_RELEASE = "ext-devices-hp-pro-fr";
	public static final String EXTRA_EXT_DEVICES_ITC_COPIER_TERM = "ext-devices-itc";
	public static final String EXTRA_EXT_DEVICES_JAMEX_NETPAD = "ext-devices-jamex-netpad";
	public static final String EXTRA_EXT_DEVICES_KONICA_MINOLTA = "ext-devices-konica-minolta";
	public static final String EXTRA_EXT_DEVICES_KYOCERA_MITA = "ext-devices-kyocera-mita";
	public static final String EXTRA_EXT_DEVICES_LEXMARK_MFD = "ext-devices-lexmark";
	public static final String EXTRA_EXT_DEVICES_LEXMARK_PRINTER = "ext-devices-lexmark-prn";
	public static final String EXTRA_EXT_DEVICES_MURATEC = "ext-devices-muratec";
	public static final String EXTRA_EXT_DEVICES_OKI_MFD = "ext-devices-oki";
	public static final String EXTRA_EXT_DEVICES_OKI_PRINTER = "ext-devices-oki-prn";
	/**
	 * This value names no device family, unlike its neighbours in the group.
	 */
	public static final String EXTRA_EXT_DEVICES_PRINT_RELEASE_CARD = "ext-devices-print-release-card";
	public static final String EXTRA_EXT_DEVICES_RICOH = "ext-devices-ricoh";
	public static final String EXTRA_EXT_DEVICES_RICOH_PRINTER = "ext-devices-ricoh-prn";
	public static final String EXTRA_EXT_DEVICES_RISO = "ext-devices-riso";
	public static final String EXTRA_EXT_DEVICES_SAMSUNG = "ext-devices-samsung";
	public static final String EXTRA_EXT_DEVICES_SELECTEC = "ext-devices-selectec";
	public static final String EXTRA_EXT_DEVICES_SHARP_OSA = "ext-devices-sharp-osa";
	public static final String EXTRA_EXT_DEVICES_SHARP_PRINTER = "ext-devices-sharp-prn";
	public static final String EXTRA_EXT_DEVICES_SINDOH = "ext-devices-sindoh";
	public static final String EXTRA_EXT_DEVICES_TOSHIBA = "ext-devices-toshiba";
	public static final String EXTRA_EXT_DEVICES_TOSHIBA_PRINTER = "ext-devices-toshiba-prn";
	public static final String EXTRA_EXT_DEVICES_VCC = "ext-devices-vcc";
	public static final String EXTRA_EXT_DEVICES_XEROX = "ext-devices-xerox";
	public static final String EXTRA_EXT_DEVICES_XEROX_PRINTER = "ext-devices-xerox-prn";

    // ---[ Paperless Extras ]-------------------------------------
    public static final String EXTRA_EXT_PAPERLESS_WIDGET = "extra-paper-less-widget";

    // ---[ Fax Services ]-------------------------------------
    public static final String EXTRA_EXT_FAX_CONNECTOR = "extra-fax-connector";

	/**
	 * Packs
	 */
    public static final String PACK_PRINT_ENABLEMENT = "pack-print-enablement";
    /**
     * Pack values start with pack- rather than extra- or a group prefix.
     */
    public static final String PACK_OCR_PROCESSING = "pack-ocr-processing";

	/**
	 * The name starts with EXTRA_INT_ but the value starts with extra-, so the constant prefix
	 * does not show up in the key text.
	 */
	public final static String EXTRA_INT_JOB_TICKETING_ROOMS = "extra-job-ticketing-rooms";
	/**
	 * Declared as final static instead of static final; the modifier order makes no difference in
	 * Java.
	 */
	public final static String EXTRA_INT_GROWS_TREES_PLANTED = "extra-grows-trees-planted";

	// Constants only; not to be instantiated.
	private LicenseKeys() {
		// nothing to do here.
	}
	
}
