/*
 * Builds the travel-guide list from an asset text file, one article per line.
 */
package tai.mengzhu.circle.util;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

public class ArticleRepository {

    /**
     * The travel guides of assets/旅游攻略.txt, one a line: the title, a tab, then the text. As in
     * ArticleModel's lists, url holds the text; no guide has an image.
     */
    public static List<ArticleModel> getArticles() {
        List<ArticleModel> list = new ArrayList<>();
        for (String line : AssetTextReader.readText("旅游攻略.txt").split("\n")) {
            // A limit of 2 splits at the first tab only, so tabs inside the text stay. Lines
            // without a tab, such as a trailing blank line, are dropped, and an unreadable asset
            // gives an empty list. Lines are split on "\n" alone, so a "\r" before it stays at the
            // end of the text.
            String[] parts = line.split("\t", 2);
            if (parts.length == 2) {
                list.add(new ArticleModel(parts[0], "", "", parts[1]));
            }
        }
        return list;
    }
}
