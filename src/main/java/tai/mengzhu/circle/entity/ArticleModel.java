/*
 * Plain serializable holder for an item with a title, an optional description, an image link and a
 * target link, plus a static factory that builds a fixed in-memory list of ten such items. Callers
 * read the public fields directly, and nothing validates them. getData creates a fresh list on
 * every call, so callers may change the returned list without affecting later calls.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleModel implements Serializable {
    /**
     * Shown text for the item; every entry built by getData sets it to a non-empty literal.
     */
    public String title;
    /**
     * Optional description; only the four-argument constructor assigns it, so items built with the
     * three-argument form, including all ten from getData, leave it null and readers must tolerate
     * that.
     */
    public String des;
    /**
     * Image link; in getData each value is a full https URL with an encoded query string, stored
     * as-is and never parsed here.
     */
    public String img1;
    /**
     * Target link; in getData each value points at a path ending in .mp4 followed by query
     * parameters, so consumers get a media file address.
     */
    public String url;

    /**
     * Three-argument form for items without a description; the argument order is title, image,
     * link, which matches the field order with des skipped.
     */
    public ArticleModel(String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }

    /**
     * Full form; des comes second, before the image, so swapping arguments between the two
     * constructors silently puts a link into the description.
     */
    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }

    /**
     * Builds the list anew on each call, with ten entries added in display order, so index 0 is
     * the first literal below and index 9 the last. No I/O happens here; the links are plain
     * strings until something else loads them.
     */
    public static List<ArticleModel> getData() {
        // A new list per call also means fresh item objects, so changing a returned item's fields
        // does not change what the next call returns.
        List<ArticleModel> list = new ArrayList();
        // Every entry uses the three-argument constructor: first the title text, then the image
        // URL, then the media URL. The image URLs embed a percent-encoded source address, so they
        // have to be kept byte-for-byte.
        list.add(new ArticleModel("双色提花花样编织教程,简单的编织技法,织出漂亮花型。", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2066431523%2C2393327232%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3DF1175094CEBC89EB0AB633930300E0AB&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=c487ed74b5c363d01e323de4d95c57b8", "https://vd3.bdstatic.com/mda-qcvddtzh5gv4zyfk/cae_h264/1711903999018924420/mda-qcvddtzh5gv4zyfk.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1761128554-0-0-d78d7415b798bdb52ddb7676712b6e09&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1354272585&vid=9081242172388906446&klogid=1354272585&abtest="));
        list.add(new ArticleModel("菊花编织技巧,轻松上手毛衣制作。", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2213768821%2C2231217196%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D339A76CA02ADE8EA500D826903001075&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=2b0ed9c936310d1515b1bf363b6e2c17", "https://vd9.bdstatic.com/mda-ri5uz2jefr3u7izh/mb/cae_h264/1757194022698112304/mda-ri5uz2jefr3u7izh.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1761128566-0-0-624e6fdca7f8751e5e25b0dd88431108&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1366839965&vid=7189109581300657480&klogid=1366839965&abtest="));
        list.add(new ArticleModel("棒针编织︱织毛衣︱基础技法︱双面提花单罗纹起针方法", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1747280386%2C737235327%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=6d637ed2a2bde73a5baef22346b47ceb", "https://vd3.bdstatic.com/mda-qb44vzsw4hiush1b/cae_h264/1707104253955509073/mda-qb44vzsw4hiush1b.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1761128587-0-0-976e46432cf47b168a8a60ce339b9c2f&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1387359421&vid=18050312705974117777&klogid=1387359421&abtest="));
        list.add(new ArticleModel("时尚精致的竖螺旋纹花样针织教程,编织背心,开衫毛衣超级好看", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2747447854%2C2957234794%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=d85886f55bc643fee422e227fc12ee0f", "https://vd3.bdstatic.com/mda-pca68v1vffqjm3s3/360p/h264/1678508800266473020/mda-pca68v1vffqjm3s3.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1761128604-0-0-69e70ecc99fdf0ca37177b998ad4a1af&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1404281766&vid=8248460292755611490&klogid=1404281766&abtest="));
        list.add(new ArticleModel("经典双铜钱编织,毛衣设计必备技巧。", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3197663849%2C1304071451%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D8F11528708948DEF3695C93403008062&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=fd38ee29216211768702a77ab53b7c72", "https://vd9.bdstatic.com/mda-rh0sbgy7e23sj18q/mb/cae_h264/1754073570065908211/mda-rh0sbgy7e23sj18q.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1761128619-0-0-1e005558fd10a0366dc02663aeb66e50&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1419601841&vid=10724685553296408592&klogid=1419601841&abtest="));
        list.add(new ArticleModel("很灵动的一款格纹花样,格眼针编织教程,织衣服效果棒棒哒", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4261593260%2C1264092120%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=676fbc6244f5016e6618d95b03019464", "https://vd3.bdstatic.com/mda-ni0yffz3pc5wjte7/360p/h264/1662072960160455482/mda-ni0yffz3pc5wjte7.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1761128640-0-0-af15d8171f550cf03b2fd46e12af7878&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1440346686&vid=8105702485655892307&klogid=1440346686&abtest="));
        list.add(new ArticleModel("棒针编织基础毛衣款式,简单的上下针织打,学会编织很轻松", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1826087091%2C2112696301%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=a23b167bcdb4534c94827880b6dcad12", "https://vd3.bdstatic.com/mda-pc08dc56474e2s0w/360p/h264/1677650343951123843/mda-pc08dc56474e2s0w.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1761128991-0-0-0091d4dc8c1467aa7700bb307bbfee09&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1791708857&vid=9109127252679320761&klogid=1791708857&abtest="));
        list.add(new ArticleModel("确定独特创意,运用钩针技法,用心编织小南瓜", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2419377638%2C1062476198%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=e64c807d40d5649f7af1c881a16069ef", "https://vd3.bdstatic.com/mda-qmu7uxsdjd4x8m4e/cae_h264/1735450599967504390/mda-qmu7uxsdjd4x8m4e.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1761129016-0-0-cc0ce199d628b289c74a76fe2220047c&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1815970364&vid=108114609264959441&klogid=1815970364&abtest="));
        list.add(new ArticleModel("简单的钩针技术,农村小妹靠它月入上万,愿意吃苦的人却不多", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1353833483%2C1095250128%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=3656ff119a6556e7cd4b532d167bf8a4", "https://vd3.bdstatic.com/mda-pd8829c34he4pdpm/360p/h264/1681018946358585771/mda-pd8829c34he4pdpm.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1761129030-0-0-126012acafb929241feab0827e7ea3bd&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1830803781&vid=14079525993674263512&klogid=1830803781&abtest="));
        list.add(new ArticleModel("为什么我以前不知这种编织图案?只需2 排交叉编织,它是如此美丽", "https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1567869870%2C3699525554%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=70136af3a3ec7a423d3d3a2d090e0320", "https://vd3.bdstatic.com/mda-pcvchxgkhhch1mpv/cae_h264/1680166896453548076/mda-pcvchxgkhhch1mpv.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1761129055-0-0-cbb7f46fb07553e5066a6eba8e37f2fd&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1855300365&vid=7601623933816554454&klogid=1855300365&abtest="));
        // The returned list is mutable, is not shared between calls, and always holds exactly 10
        // items.
        return list;
    }

}
