package config

/**
 * Keys and ids of the outside services (S3 through Cognito, the chat SDK, the courier rates API).
 * They are settings of the machine the app runs on, read from system properties; an unset key is
 * empty, which the callers treat as "service not configured".
 */
object AwsConfig {

    val identityPoolId: String
        get() = setting("aws.identityPoolId")

    /** The AWS region name, us-east-1 unless set. */
    val region: String
        get() = System.getProperty("aws.region", "us-east-1")

    @JvmStatic
    fun getAccessKey(): String = setting("tellotalk.accessKey")

    @JvmStatic
    fun getProjectToken(): String = setting("tellotalk.projectToken")

    @JvmStatic
    fun getCryptoLibKey(): String = setting("tellotalk.cryptoLibKey")

    @JvmStatic
    fun getCryptoLibIv(): String = setting("tellotalk.cryptoLibIv")

    @JvmStatic
    fun getCourierApiKey(): String = setting("courier.apiKey")

    private fun setting(name: String): String = System.getProperty(name, "")
}
