package org.talvefen.core.mp.base;

import com.baomidou.mybatisplus.extension.service.IService;

/**
 * Stand-in for the framework core's service interface, which no registry serves: MyBatis-Plus IService.
 */
public interface BaseService<T> extends IService<T> {
}
