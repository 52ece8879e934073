package callbacks;

/**
 * Socket events of the ATM cash OTP: generated, invalidated, verification failed or succeeded.
 */
public interface AtmOtpCallback {
    void onOtpGenerated();

    void onOtpInvalidated();

    void onVerificationFailed();

    void onVerificationSucceeded();
}
