/*
 * Maps a yarn color name to its mipmap drawable resource id and returns null for any name it does
 * not recognise.
 */
package tai.mengzhu.circle.setup;

import com.tfsr.nvbs.rnvry.R;

public class ImageResolver {
    /**
     * Names must match exactly. A null color throws NullPointerException at the switch, and
     * callers must check for a null result before unboxing it to int.
     */
    public static Integer resolve(String color) {
        switch (color) {
            case "蓝色":
                return R.mipmap.yarn_img2;
            case "紫色":
                return R.mipmap.yarn_img1;
            case "亮绿色":
                return R.mipmap.yarn_img3;
            case "亮黄色":
                return R.mipmap.yarn_img4;
            case "橙色":
                return R.mipmap.yarn_img6;
            case "橘黄色":
                return R.mipmap.yarn_img5;
            case "深绿色":
                return R.mipmap.yarn_img7;
            case "紫红色":
                return R.mipmap.yarn_img8;
            case "红色":
                return R.mipmap.yarn_img9;
            default:
                return null;
        }
    }

}
