/*
 * Plain data holder filled field by field by the list loaders; any field a loader does not set
 * stays null or 0. Each group of fields belongs to one server list, and every getter reads only
 * the package group, under names that differ from its fields.
 */
package model;

/**
 * One row of any list the server sends: a service, a service type, a package, an explanation, a
 * slide or an order. Each loader fills the fields of its own list.
 */
public class ServiceItem {
    // services (servise/getservise_myket.php)
    public String imageUrl, title, actionUrl, notice, serviceMessage;
    /**
     * Int flags default to 0, so a flag that no loader sets reads as 0.
     */
    public int actionCode, messageOn;

    // service types (type_servise/getservise_myket.php)
    public String typeImageUrl, typeTitle, typeUrl, typeNotice, typeMessage;
    public int typeActionCode, typeMessageOn;

    // packages (tedad_servise/reg_tedad_servise.php)
    public String serviceImageUrl, serviceName, price, discountPrice, countText, token;
    public String countLinkOpen, countToast, countMessage, explanationTime, explanationAll;
    public String helpLink, helpLinkText, serviceLink, serviceLinkText;
    public int checkServiceFlag, special, linkOpenOnOff, countMessageOnOff, helpLinkOpen, serviceLinkOpen;

    // explanations (towzihat/get_towzihat.php)
    public String towzih, towzihA, towzihB, towzihC, linkOrName, color, hint, otherText;
    public String linkServiceText, towzihToast, towzihMessage, towzihHelpLink, towzihHelpLinkText;
    /**
     * Factor shows towzihMessage only when towzihMessageOnOff is 1, and turns towzihHelpLinkOpen
     * into text, so that 2001 hands the help link to another app and any other value opens it in
     * WebViewClass.
     */
    public int towzihMessageOnOff, towzihHelpLinkOpen;

    // slides (slider/slider_mayket.php)
    public String sliderImageUrl, sliderActionUrl;
    public int sliderType;

    // orders (sefaresh/get_sefaresh*.php)
    public int id;
    /**
     * Every order field except id is text, including date, time, count and status.
     */
    public String name, link, date, time, status, image, description, count, type, commentText;

    public String getImageUrl() {
        return serviceImageUrl;
    }

    public String getName() {
        return serviceName;
    }

    public String getCount() {
        return countText;
    }

    public String getPrice() {
        return price;
    }

    /**
     * The old price is read from discountPrice.
     */
    public String getOldPrice() {
        return discountPrice;
    }

    public String getChatLink() {
        return countLinkOpen;
    }

    public int getLinkType() {
        return linkOpenOnOff;
    }

    public String getToastMessage() {
        return countToast;
    }

    public String getCountMessage() {
        return countMessage;
    }

    public int getCountOnMessage() {
        return countMessageOnOff;
    }

    public String getTowzihTime() {
        return explanationTime;
    }

    public String getTowzihAll() {
        return explanationAll;
    }

    public String getHelpLink() {
        return helpLink;
    }

    public String getHelpLinkText() {
        return helpLinkText;
    }

    public int getHelpLinkOpen() {
        return helpLinkOpen;
    }

    public String getServiceLink() {
        return serviceLink;
    }

    public String getServiceLinkText() {
        return serviceLinkText;
    }

    public int getServiceLinkOpen() {
        return serviceLinkOpen;
    }

    /**
     * getType and getStatus return the package flags checkServiceFlag and special, not the order
     * fields type and status.
     */
    public int getType() {
        return checkServiceFlag;
    }

    public String getToken() {
        return token;
    }

    public int getStatus() {
        return special;
    }
}
