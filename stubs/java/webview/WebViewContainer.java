// Stand-in for Mobile Ads' JavaScript engine holder: delegate is its load callback.
package webview;

public class WebViewContainer {

    public Object delegate;
}
