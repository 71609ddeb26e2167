package com.airwatch.sdk.context;

/**
 * Stand-in for the AirWatch SDK (a device-management service), which no registry here serves;
 * only the members this app calls. The settings that the managing console would push come from
 * the JVM system property "airwatch.customSettings" (the CustomSettingsV2/CustomSettings value).
 */
public class SDKContextManager {

    private static final SDKContext CONTEXT = new SDKContext();

    public static SDKContext getSDKContext() {
        return CONTEXT;
    }

    public static class SDKContext {
        public SDKConfiguration getSDKConfiguration() {
            return new SDKConfiguration();
        }
    }

    public static class SDKConfiguration {
        public String getValue(String group, String key) {
            return "CustomSettingsV2".equals(group) && "CustomSettings".equals(key)
                    ? System.getProperty("airwatch.customSettings") : null;
        }
    }
}
