package com.belnonor.verification;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.belnonor.verification.contracts.Config;
import com.belnonor.verification.exceptions.ConfigBuilderException;
import com.belnonor.verification.exceptions.InvalidConfigException;

import java.security.MessageDigest;

/**
 * @Class ConfigBuilder
 * Builder object for {@link Config Initialize configurations} for {@link BelnonorVerification}
 */

public class ConfigBuilder {

    private String applicationId;
    private String sharedSecretKey;
    private String accountSid;
    private Context context;
    private String signatureHash;

    public ConfigBuilder() {
    }

    /**
     * Arguments are stored without the null checks the setters apply, so a null passed here only
     * surfaces when Build is called.
     */
    public ConfigBuilder(String applicationId, String sharedSecretKey, String accountSid, Context context) {
        this.applicationId = applicationId;
        this.sharedSecretKey = sharedSecretKey;
        this.accountSid = accountSid;
        this.context = context;

    }

    /**
     * Prepare the original config object after validating it
     * @return Config Return a config object that is used as app configuration
     * @throws ConfigBuilderException if a field is missing, the app signature can't be read or the config is invalid
     */
    public Config Build() throws ConfigBuilderException {
        // All four inputs are required. The no-argument constructor leaves every one null, so this
        // check fails whenever a setter was skipped.
        if(this.context==null|| this.applicationId==null || this.sharedSecretKey==null || this.accountSid==null)
            throw new ConfigBuilderException("The config is invalid. Please ensure all necessary fields are set");

        try {
                // Any failure here, from a missing package to an unavailable digest, is reported
                // as the same ConfigBuilderException.
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),  PackageManager.GET_SIGNATURES);
                // When the package has several signatures, each pass overwrites signatureHash, so
                // only the last one's hash reaches Config.
                for (Signature signature : info.signatures) {
                    // "SHA" yields SHA-1, a 20-byte digest, which NO_WRAP Base64 turns into a
                    // 28-character string with no line breaks.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                    messageDigest.update(signature.toByteArray());
                    this.signatureHash= Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP);
                }
        } catch (Exception e)
        {
            // If there is any Exception while getting signature hash
            Log.d("nOTP/1.5.1", "Exception Occurred: " + e.getMessage());

            throw new ConfigBuilderException("Unable to get App's Signature");
        }

        try {
            // Config validation errors are rethrown with their message, so callers handle a single
            // exception type.
            return new Config(this.applicationId, this.sharedSecretKey, this.accountSid, this.context, this.signatureHash);
        } catch (InvalidConfigException e) {
            throw new ConfigBuilderException(e.getMessage());
        }
    }


    /**
     * Set account sid for config
     * @param accountSid The account sid of the user provided on registration
     * @return this {@link #ConfigBuilder} object
     */
    public ConfigBuilder accountSid(String accountSid) {
        // Null is refused here so the error points at this setter rather than at Build.
        if (accountSid == null) {
            throw new IllegalArgumentException("accountSid is  null!");
        }
        this.accountSid = accountSid;
        return this;
    }


    /**
     * Set app id for config
     * @param applicationId The application id of the user provided on registration
     * @return this {@link #ConfigBuilder} object
     */
    public ConfigBuilder applicationId(String applicationId) {

        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId is  null!");
        }
        this.applicationId = applicationId;
        return this;
    }

    /**
     * Set context for config
     * @param context The context of {@link Activity} from which the verification is started
     * @return this {@link #ConfigBuilder} object
     */
    public ConfigBuilder context(Context context) {

        if (context == null) {
            throw new IllegalArgumentException("Context is  null!");
        }
        this.context = context;
        return this;
    }

    /**
     * Set shared secret key for config
     * @param sharedSecretKey The shared secret key of the user provided on registration
     * @return this {@link #ConfigBuilder} object
     */
    public ConfigBuilder sharedSecretKey(String sharedSecretKey) {

        if (sharedSecretKey == null) {
            throw new IllegalArgumentException("sharedSecretKey is  null!");
        }
        this.sharedSecretKey = sharedSecretKey;
        return this;
    }


}
