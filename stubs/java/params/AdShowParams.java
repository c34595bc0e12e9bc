// Stand-in for Mobile Ads' ad show parameters (type only).
package params;

public class AdShowParams {
}
