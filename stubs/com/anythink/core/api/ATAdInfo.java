// Stand-in for TopOn's shown-ad info (see ATSDK).
package com.anythink.core.api;

public class ATAdInfo {
    private final double ecpm = ATSDK.ecpm;

    public double getEcpm() {
        return ecpm;
    }
}
