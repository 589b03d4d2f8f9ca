// Stand-in for com.dengage.sdk.domain.inappmessage.model.InAppMessage (Dengage SDK, JitPack only): an in-app message
// that Dengage's server would send. No server is reached here, so none arrive; the app only passes them along.
package com.dengage.sdk.domain.inappmessage.model;

public class InAppMessage {
}
