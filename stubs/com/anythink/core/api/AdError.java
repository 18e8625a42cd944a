// Stand-in for TopOn's error (see ATSDK).
package com.anythink.core.api;

/**
 * Unlike TopOn's AdError, it has no getCode() and no ad network's own code or message.
 */
public class AdError {
    private final String code;
    private final String desc;

    AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code:" + code + ",desc:" + desc;
    }
}
