/*
 * Builds the statistics mappers' SQL when each call is made. The table comes from the calling
 * mapper's name and the insert's columns from TStatisticsCare's bean properties, so every
 * statistics table needs one column per property.
 */
package com.quatelor.clean.manager;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.builder.annotation.ProviderContext;

import com.quatelor.clean.TStatisticsCare;

/**
 * The SQL of TStatisticsCareMapper, for the table named after the calling mapper. The columns are
 * the properties of TStatisticsCare.
 */
public class TStatisticsCareSqlProvider {

	public static String deleteByExample(ProviderContext context) {
		return "DELETE FROM " + table(context);
	}

	public static String insertByList(ProviderContext context) throws IntrospectionException {
		List<String> columns = new ArrayList<String>();
		List<String> values = new ArrayList<String>();
		// Stopping at Object leaves out getClass but keeps every property inherited from the
		// result bean. Columns and values come from this one loop, so they always line up.
		for (PropertyDescriptor property : Introspector.getBeanInfo(TStatisticsCare.class, Object.class).getPropertyDescriptors()) {
			columns.add(property.getName());
			values.add("#{row." + property.getName() + "}");
		}
		return "<script>INSERT INTO " + table(context) + " (" + String.join(", ", columns) + ") VALUES "
				+ "<foreach collection='list' item='row' separator=','>(" + String.join(", ", values) + ")</foreach></script>";
	}

	/** TStatisticsCareDealerDayMapper gives t_statistics_care_dealer_day. */
	private static String table(ProviderContext context) {
		String entity = context.getMapperType().getSimpleName().replace("Mapper", "");
		// Worked example: TStatisticsCareDealerDay becomes _T_Statistics_Care_Dealer_Day, which is
		// then lower-cased and loses its leading underscore.
		return entity.replaceAll("([A-Z])", "_$1").toLowerCase().substring(1);
	}
}
