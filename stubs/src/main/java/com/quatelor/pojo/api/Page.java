// Stand-in for the paging bean of the company's common library. No page size means no bound.
package com.quatelor.pojo.api;

public class Page {

	private Integer pageSize;

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
