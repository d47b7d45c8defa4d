/*
 * Displays one measured amount converted into the unit of each row. The adapter holds the value
 * and its source unit, and every row converts them to its own unit on bind. Callers set both
 * fields and then need the rows bound again for the new numbers to appear.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guoaodhiwadh.R;

import java.math.BigDecimal;
import java.util.ArrayList;

import tai.mengzhu.circle.util.UnitConverter;
import tai.mengzhu.circle.entity.Namemolde;

public class MeasuringAdapetr extends BaseQuickAdapter<Namemolde, BaseViewHolder> {
    private double measureValue = 0;
    private UnitConverter.UnitType measureUnit = UnitConverter.UnitType.EG_G;

    public MeasuringAdapetr(ArrayList<Namemolde> namemoldeData) {
        super(R.layout.item_measuring, namemoldeData);
    }

    @Override
    protected void convert(BaseViewHolder helper, Namemolde item) {
        BigDecimal convertedValue = UnitConverter.convert(new BigDecimal(measureValue), measureUnit, item.getName(), 9);
        // stripTrailingZeros with toPlainString turns, for example, 1.500000000 into 1.5 and
        // prints 1000 as 1000 rather than 1E+3.
        String displayText = convertedValue.stripTrailingZeros().toPlainString();
        helper.setText(R.id.tv_num, displayText);
        helper.setText(R.id.tv_name, item.getName().getDisplayName() + "(" + item.getName().getSymbol() + ")");
    }

    public void setMeasureValue(double measureValue) {
        this.measureValue = measureValue;
    }

    public void setMeasureUnit(UnitConverter.UnitType measureUnit) {
        this.measureUnit = measureUnit;
    }
}
