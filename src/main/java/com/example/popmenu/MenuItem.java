/*
 * Holds the data for one menu row: a title, an icon file path, text and separator colors as color
 * strings, and a badge count. MenuAdapter reads the text, both colors and the image path when it
 * binds a row, and does not read the badge count.
 */
package com.example.popmenu;

public class MenuItem {


    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    private String text;
    private String textColor;
    private String imgPath;
    private String lineColor;
    /**
     * This is 0 until setBadgeCount is called.
     */
    private int badgeCount;

    public MenuItem(String mtext) {
        text = mtext;
    }
    /**
     * The parameter order is text, image path, text color, then line color.
     */
    public MenuItem(String mtext, String imgPath ,String textColor,String lineColor) {
        text = mtext;
        this.imgPath=imgPath;
        this.lineColor=lineColor;
        this.textColor=textColor;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }
}
