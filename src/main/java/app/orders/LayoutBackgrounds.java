package app.orders;

import android.widget.LinearLayout;

import model.ServiceItem;

public final class LayoutBackgrounds {
    /**
     * The background is always set. The return value only reports whether the image URL contains
     * orderValue.
     */
    public static boolean setSelectedBackground(LinearLayout layout, int bgRes, ServiceItem service, String orderValue) {
        layout.setBackgroundResource(bgRes);
        return service.getImageUrl().contains(orderValue);
    }
}
