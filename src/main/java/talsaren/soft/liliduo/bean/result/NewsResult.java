/*
 * Holds one news item built in code through the constructor. It has no setters, so it never
 * changes after it is built.
 */
package talsaren.soft.liliduo.bean.result;

/**
 * One news item: title, summary and date.
 */
public class NewsResult {
    private String name;
    private String def;
    private String time;

    public NewsResult(String name, String def, String time) {
        this.name = name;
        this.def = def;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getDef() {
        return def;
    }

    public String getTime() {
        return time;
    }
}
