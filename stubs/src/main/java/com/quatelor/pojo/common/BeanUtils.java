// Stand-in for the bean copy helper of the company's common library; hands on to Spring's.
package com.quatelor.pojo.common;

public class BeanUtils {

	public static void copyProperties(Object source, Object target) {
		org.springframework.beans.BeanUtils.copyProperties(source, target);
	}
}
