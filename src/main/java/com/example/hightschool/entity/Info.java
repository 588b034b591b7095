package com.example.hightschool.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One option name: a maker (生产厂家) or an installation site (安装地点), told apart by type.
 */
public class Info extends LitePalSupport {
    /**
     * Has no setter; save fills it with the new row's id, and it is zero before that.
     */
    private long id;
    private String type;
    private String name;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
