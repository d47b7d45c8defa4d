/*
 * Holds article entries, each with a title, an image address, a short description and a body kept
 * in url, and builds three fixed lists of them. getData, getData1 and getData2 read the bodies of
 * files 1 to 10, 11 to 20 and 21 through AssetTextReader, so each numbered text file belongs to
 * one list. Every call builds a new ArrayList and reads its files again, so callers that show the
 * list more than once may keep the result instead of calling again.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.util.AssetTextReader;

/**
 * Serializable lets a whole entry travel in an Intent or Bundle extra, since all four fields are
 * Strings.
 */
public class ArticleModel implements Serializable {

    /**
     * img receives the second constructor argument, an https image address in every entry built
     * here.
     */
    public String img, title;

    /**
     * des is an empty string in every entry of getData and getData1; only the entry from getData2
     * carries text. url holds what AssetTextReader.readText returns for the entry's numbered .txt
     * path.
     */
    public String des, url;

    /**
     * The no-argument constructor leaves all four fields null.
     */
    public ArticleModel() {
    }

    /**
     * Parameters come in the order title, img, des, url, which differs from the field order img,
     * title; swapping the first two arguments still compiles and exchanges title and image.
     */
    public ArticleModel(String title, String img, String des, String url) {
        this.title = title;
        this.img = img;
        this.des = des;
        this.url = url;
    }

    /**
     * Builds ten entries whose bodies come from text files 1 to 10 in list order, so index 0 reads
     * 1.txt and index 9 reads 10.txt.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> list = new ArrayList<>();

        // Each readText call runs while the list is built, so all ten reads happen on every call
        // to getData.
        list.add(new ArticleModel(
                "应急科普：野外生存指南——选择营地与水源，掌握火的使用技巧",
                "https://pic.rmb.bdstatic.com/bjh/news/f16b68d13b454430d20be222f2d23cc1.png",
                "", AssetTextReader.readText("荒野资讯/1.txt")));
        list.add(new ArticleModel(
                "野外生存安全指南：硬核实战技巧+全维度风险管控手册！",
                "https://pics3.baidu.com/feed/94cad1c8a786c917d1701726248dc0c03ac757fa.jpeg@f_auto?token=516eee5d645f54df6247cd9b54aefaf7",
                "", AssetTextReader.readText("荒野资讯/2.txt")));
        list.add(new ArticleModel(
                "掌握这些生存技巧，你至少能在荒野生存三天",
                "https://pic.rmb.bdstatic.com/bjh/news/44b5d8f3359622508c9a3685245c2aa3.png",
                "", AssetTextReader.readText("荒野资讯/3.txt")));
        list.add(new ArticleModel(
                "假如在外迷了路，可以帮助你野外求生的8个技巧",
                "https://pics7.baidu.com/feed/0823dd54564e9258a2e49ba2f2654a51cebf4e9e.jpeg@f_auto?token=ede6b5d1214a7fc1558f16bde2521763",
                "", AssetTextReader.readText("荒野资讯/4.txt")));
        list.add(new ArticleModel(
                "野外生存安全指南：硬核实战技巧+全维度风险管控手册！",
                "https://pics3.baidu.com/feed/94cad1c8a786c917d1701726248dc0c03ac757fa.jpeg@f_auto?token=516eee5d645f54df6247cd9b54aefaf7",
                "", AssetTextReader.readText("荒野资讯/5.txt")));
        list.add(new ArticleModel(
                "野外生存技巧有哪些？",
                "https://pics4.baidu.com/feed/37d3d539b6003af3d8a6e80aa7fe21521138b69b.jpeg@f_auto?token=7b12887240f76c03e4e505f6283f67ec",
                "", AssetTextReader.readText("荒野资讯/6.txt")));
        list.add(new ArticleModel(
                "荒野求生？别慌！这份生存指南让你笑傲野外！",
                "https://pics5.baidu.com/feed/b90e7bec54e736d1f85a67da64be82cdd7626992.jpeg@f_auto?token=1abf0415cc46721dbf352b7edc5a5e8f",
                "", AssetTextReader.readText("荒野资讯/7.txt")));
        list.add(new ArticleModel(
                "兵哥哥教你野外生存技能全攻略",
                "https://pic.rmb.bdstatic.com/bjh/news/0f5b95e2fdf7c5fafa494afa2dfc2437.png",
                "", AssetTextReader.readText("荒野资讯/8.txt")));
        list.add(new ArticleModel(
                "如何在野外求生？记住这7个技巧你至少可以活下来！",
                "https://pics7.baidu.com/feed/b3fb43166d224f4a0f6f54f55e1031549a22d14b.jpeg@f_auto?token=5ca8632e359c4828e69ad50b63325c37",
                "", AssetTextReader.readText("荒野资讯/9.txt")));
        // The last entry reads 10.txt; the numbering goes on at 11 in getData1.
        list.add(new ArticleModel(
                "如何在丛林中生存：实用指南带你掌握求生技巧",
                "https://pic.rmb.bdstatic.com/bjh/news/c8412a44ecc57a1cb0720bfcfbdb1bc6.png",
                "", AssetTextReader.readText("荒野资讯/10.txt")));
        // Returns a mutable ArrayList, so a caller may add or remove entries without affecting
        // later calls.
        return list;
    }

    /**
     * Same shape as getData, with entries built from files 11 to 20, so index 0 reads 11.txt.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> list = new ArrayList<>();
        list
                .add(new ArticleModel(
                        "荒野求生宝典：生存技能的全面指南",
                        "https://pics0.baidu.com/feed/bd3eb13533fa828b08c93cad0a2d363a960a5a53.jpeg@f_auto?token=5fb70b27eebd9edf3b9c7451e503e0b0",
                        "", AssetTextReader.readText("荒野资讯/11.txt")));
        list
                .add(new ArticleModel(
                        "户外生存技巧：如何在野外寻找食物详解",
                        "https://pics2.baidu.com/feed/30adcbef76094b36641ae765a994a6d68c109d12.jpeg@f_auto?token=f7bce4a1b493ec5d754a5deff024ad0b",
                        "", AssetTextReader.readText("荒野资讯/12.txt")));
        list
                .add(new ArticleModel(
                        "野外求生：大自然的挑战与智慧之舞",
                        "https://pics3.baidu.com/feed/1f178a82b9014a907e1be4a8c964bc1eb31bee9a.jpeg@f_auto?token=b8c635fc02d53200fb9389ccb8771f1c",
                        "", AssetTextReader.readText("荒野资讯/13.txt")));
        list
                .add(new ArticleModel(
                        "7大常见的荒野生存致命错误，野外生存5个关键因素，你都了解吗？",
                        "https://pics7.baidu.com/feed/d62a6059252dd42ae73f90405eb9d9bfc8eab8b0.jpeg@f_auto?token=6a1f3d0c8d92e9461488d07bbe2d6a15",
                        "", AssetTextReader.readText("荒野资讯/14.txt")));
        list.add(new ArticleModel(
                "大自然的呼唤：新手向野外生存全攻略",
                "https://pics0.baidu.com/feed/b219ebc4b74543a9960c61868433288fb9011412.jpeg@f_auto?token=7502c4b34e467f4dc66bdae1519e7ccb",
                "", AssetTextReader.readText("荒野资讯/15.txt")));
        list
                .add(new ArticleModel(
                        "什么是野外生存“3”法则，求生不盲目，掌握荒野生存的关键要素",
                        "https://pics6.baidu.com/feed/11385343fbf2b2114268c0e54741f3310dd78e26.jpeg@f_auto?token=8660a9351d45d2ff4557d57f3ca9f811",
                        "", AssetTextReader.readText("荒野资讯/16.txt")));
        list
                .add(new ArticleModel(
                        "《荒野求生：在野外生存的基本技巧和知识》",
                        "https://pics5.baidu.com/feed/71cf3bc79f3df8dcae29e8ee39f18f80461028a1.jpeg@f_auto?token=3f2531f988ffd1835f1720dcc7a6ee58",
                        "", AssetTextReader.readText("荒野资讯/17.txt")));
        list
                .add(new ArticleModel(
                        "野外生存指南：应对大自然的挑战与智慧探索",
                        "https://pic.rmb.bdstatic.com/bjh/news/31386be8dd1ef118e57b3abee3d4c638.png",
                        "", AssetTextReader.readText("荒野资讯/18.txt")));
        list
                .add(new ArticleModel(
                        "探索野外生存指南：从安全到环保，全面掌握生存技能",
                        "https://pics1.baidu.com/feed/2fdda3cc7cd98d10c27aaa7e5e661d017aec90b8.png@f_auto?token=e24a7c4a4a60b02780489476b6941c48",
                        "", AssetTextReader.readText("荒野资讯/19.txt")));
        // The final entry reads 20.txt, which leaves 21.txt to getData2.
        list
                .add(new ArticleModel(
                        "荒野生存技巧大揭秘：深山与沙漠中的求生之道",
                        "https://pic.rmb.bdstatic.com/bjh/news/2fc5ffdd5911eae779771df228cf9fd3.png",
                        "", AssetTextReader.readText("荒野资讯/20.txt")));

        return list;
    }

    /**
     * Builds a one-entry list whose entry is the only one here with a non-empty des.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> list = new ArrayList<>();

        // The des argument starts and ends with escaped quote characters, so the stored text keeps
        // those quotation marks.
        list.add(new ArticleModel("在大自然中生存：孩子户外安全与自救技巧全指南", "https://pics5.baidu.com/feed/960a304e251f95ca03cb2846585db931660952da.jpeg@f_auto?token=ce1e432393f743c8b7c8c1695025befe", "\"在野外迷路时，大自然就是最好的指南针：树木南面更光滑，青苔偏爱北侧，北斗七星指向北方。掌握这些生存技巧，让孩子在探索中安全回家。\"", AssetTextReader.readText("荒野资讯/21.txt")));

        return list;
    }
}
