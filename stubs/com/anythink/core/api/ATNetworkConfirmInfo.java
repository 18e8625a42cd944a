// Stand-in for TopOn's download-confirm info (see ATSDK).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
