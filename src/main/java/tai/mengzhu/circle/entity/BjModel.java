/*
 * One note row, stored by LitePal and passed between screens as a Serializable extra.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One note; wendu holds only the number, the adapter adds "℃".
 */
public class BjModel extends LitePalSupport implements Serializable {
    public long id;
    public String title, content, path, time, tianqi, wendu;
}
