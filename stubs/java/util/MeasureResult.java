// Stand-in for Mobile Ads' content measurement: how many views and how many showing text.
package util;

public class MeasureResult {

    public int totalCount;
    public int contentCount;
}
