package tai.mengzhu.circle.entity;

public class YarnModel {
    /**
     * This is a primitive int, so assigning a null result from ImageResolver.resolve throws
     * NullPointerException on unboxing.
     */
    public int imgRes;
    public String color;
}
