// Stand-in for the order service's search, shared by the wash and delivered stand-ins: a query on
// one table of this database.
package com.quatelor.cleanUnit.biz.service.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

import com.quatelor.pojo.api.Page;
import com.quatelor.pojo.api.ParamUtils;
import com.quatelor.pojo.api.SearchFilter;

abstract class OrderSearch<T> {

	@Autowired
	private DataSource dataSource;

	private final String table;

	private final Class<T> rowType;

	OrderSearch(String table, Class<T> rowType) {
		this.table = table;
		this.rowType = rowType;
	}

	/**
	 * Each condition but start and length becomes column = ?. The rows are bounded by start and
	 * length, or else by the page size; with neither they are not bounded.
	 */
	List<T> search(SearchFilter searchFilter, Page page) {
		Map<String, String> conditions = ParamUtils.getParamBySearchFilter(searchFilter);
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table).append(" WHERE 1 = 1");
		List<Object> args = new ArrayList<Object>();
		for (Map.Entry<String, String> condition : conditions.entrySet()) {
			if (!condition.getKey().equals("start") && !condition.getKey().equals("length")) {
				sql.append(" AND ").append(condition.getKey()).append(" = ?");
				args.add(condition.getValue());
			}
		}
		sql.append(" ORDER BY id");
		Integer length = conditions.containsKey("length") ? Integer.valueOf(conditions.get("length")) : page.getPageSize();
		if (length != null) {
			sql.append(" LIMIT ?, ?");
			args.add(conditions.containsKey("start") ? Integer.valueOf(conditions.get("start")) : 0);
			args.add(length);
		}
		return new JdbcTemplate(dataSource).query(sql.toString(), new BeanPropertyRowMapper<T>(rowType), args.toArray());
	}
}
