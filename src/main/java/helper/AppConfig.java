package helper;

/**
 * App-wide settings. The server addresses are settings so that a run can point them elsewhere.
 */
public final class AppConfig {

    /** Takes login, app_settings and task requests. */
    public static String backendUrl = "https://backend.example/api.php";

    /** Takes cash (redeem) requests. */
    public static String rewardsUrl = "https://rewards.example/api.php";
}
