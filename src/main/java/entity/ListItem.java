package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of a day's record list: a section title or one record. */
public interface ListItem extends MultiItemEntity {
}
