// Stand-in for TopOn's splash dismiss info (see com.anythink.core.api.ATSDK).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
