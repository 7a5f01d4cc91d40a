/*
 * Shows a device plug-in's view of the library in three independent parts. It sets up one
 * ExtDeviceTypeBuilder, calls create() once without a licence extra key and expects an
 * IllegalStateException, then adds the key and creates the type from the same builder. Next it
 * resolves paper sizes from names and from millimetre dimensions. Last, it fills a
 * TonerInformation with two colour levels and prints its text and status.
 */
import com.brarorex.server.lang.PaperSizeEnum;
import com.brarorex.server.lang.TonerInformation;
import com.brarorex.server.lang.TonerInformation.TonerColor;
import com.brarorex.server.lang.ext.device.ExtDeviceFunction;
import com.brarorex.server.lang.ext.device.ExtDeviceType;
import com.brarorex.server.lang.ext.device.ExtDeviceTypeBuilder;
import com.brarorex.server.lang.license.LicenseKeys;

import java.util.Date;
import java.util.Locale;

/**
 * Calls the library as a device plug-in would: describes a device type, looks up paper sizes and
 * prints a toner summary.
 */
public class Example {

    public static void main(String[] args) {
        ExtDeviceTypeBuilder builder = new ExtDeviceTypeBuilder()
                .setType("EXT_EXAMPLE")
                .setDisplayName("Example MFD")
                .setSupportedFunctions(ExtDeviceTypeBuilder.COPY_AND_RELEASE_FUNCS)
                .setDefaultNetworkPort(443);
        // This create() runs before any licence extra key is set, so the catch only reports the
        // refusal and execution continues.
        try {
            builder.create();
        } catch (IllegalStateException e) {
            System.out.println("Refused without its licence: " + e.getMessage());
        }
        ExtDeviceType type = builder.setLicenseExtraKey(LicenseKeys.EXTRA_EXT_DEVICES_CANON).create();
        System.out.println("Device type " + type.getType() + " (" + type.getDisplayName() + "), config namespace "
                + type.getConfigNamespace() + ", supports copier: " + type.isSupportedFunction(ExtDeviceFunction.COPIER)
                + ", network port: " + type.hasNetworkPort());

        System.out.println("Paper 'a4': " + PaperSizeEnum.findMatchingSize("a4").getDisplayName());
        System.out.println("Paper 'LETTER_R': " + PaperSizeEnum.findMatchingSize("LETTER_R").getDisplayName());
        // 211 x 298 mm is 1 mm off A4's 210 x 297 in each direction, and the tests expect that to
        // match A4.
        System.out.println("Paper 211 x 298 mm: " + PaperSizeEnum.findMatchingSize(211, 298).getDisplayName());
        // "Poster" names no size, so the lookup falls back to CUSTOM rather than null.
        System.out.println("Paper 'Poster': " + PaperSizeEnum.findMatchingSize("Poster").getDisplayName());

        TonerInformation toner = new TonerInformation(new Date());
        // Levels are fractions of full, so 0.42 means 42%.
        toner.setTonerPercent(TonerColor.Black, 0.42);
        toner.setTonerPercent(TonerColor.Cyan, 0.07);
        System.out.println("Toner: " + toner.getTonerLevelText(Locale.US));
        // The thresholds are fractions too, and cyan at 0.07 lies between 0.05 and 0.10.
        System.out.println("Toner status (very low < 5%, low < 10%): " + toner.getTonerStatus(0.05, 0.10));
    }
}
