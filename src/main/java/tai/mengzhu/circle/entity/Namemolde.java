/*
 * Wraps one UnitType so a list row knows which unit it stands for.
 */
package tai.mengzhu.circle.entity;

import tai.mengzhu.circle.util.UnitConverter;

/**
 * One row of the unit converter: the unit it shows the value in.
 */
public class Namemolde {
    private final UnitConverter.UnitType name;

    public Namemolde(UnitConverter.UnitType name) {
        this.name = name;
    }

    public UnitConverter.UnitType getName() {
        return name;
    }
}
