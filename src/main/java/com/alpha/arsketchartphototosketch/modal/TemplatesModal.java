package com.alpha.arsketchartphototosketch.modal;

/**
 * One template from the server: id, name, image file name and status ("primium" for a premium
 * one).
 */
public class TemplatesModal {
    String id, name, img_url, status;

    public TemplatesModal(String id, String name, String img_url, String status) {
        this.id = id;
        this.name = name;
        this.img_url = img_url;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getPrimium() {
        return status;
    }
}
