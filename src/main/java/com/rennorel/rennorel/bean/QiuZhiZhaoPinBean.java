package com.rennorel.rennorel.bean;

/**
 * Holds one published entry's id, content, benefits, publisher, time and portrait in private
 * fields, each read and written through a matching getter and setter that do nothing else. Nothing
 * is validated or derived: requireTime stays an unparsed String. The int fields id and classic
 * default to 0 until set, so a 0 cannot be told apart from an unset value.
 */
public class QiuZhiZhaoPinBean {
    private int id;
    private String publishContent;
    private String benefits;
    private String publisher;
    private String requireTime;
    private String portrait;
    private int classic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPublishContent() {
        return publishContent;
    }

    public void setPublishContent(String publishContent) {
        this.publishContent = publishContent;
    }

    public String getBenefits() {
        return benefits;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getRequireTime() {
        return requireTime;
    }

    public void setRequireTime(String requireTime) {
        this.requireTime = requireTime;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getClassic() {
        return classic;
    }

    public void setClassic(int classic) {
        this.classic = classic;
    }
}
