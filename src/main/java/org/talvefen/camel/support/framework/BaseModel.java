/*
 * An entity base that extends BaseEntity and declares eight fields, each excluded from table
 * mapping, from JSON and from API documentation.
 */
package org.talvefen.camel.support.framework;

import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.talvefen.core.mp.base.BaseEntity;

/**
 * 基础model
 */
public class BaseModel extends BaseEntity {

    private static final long serialVersionUID = 3949226944815158922L;

    /**
     * exist = false stops MyBatis-Plus from mapping the field to a column. JsonIgnore makes
     * Jackson skip the field when reading or writing. hidden = true leaves it out of Swagger
     * models. Every field below carries the same three annotations.
     */
    @TableField(exist = false)
    @JsonIgnore
    @ApiModelProperty(hidden = true)
    private Long id;
    @TableField(exist = false)
    @JsonIgnore
    @ApiModelProperty(hidden = true)
    private Long createUser;
    @TableField(exist = false)
    @JsonIgnore
    @ApiModelProperty(hidden = true)
    private Long createDept;
    @TableField(exist = false)
    @JsonIgnore
    @ApiModelProperty(hidden = true)
    private Date createTime;
    @TableField(exist = false)
    @JsonIgnore
    @ApiModelProperty(hidden = true)
    private Long updateUser;
    @TableField(exist = false)
    @JsonIgnore
    @ApiModelProperty(hidden = true)
    private Date updateTime;
    @TableField(exist = false)
    @JsonIgnore
    @ApiModelProperty(hidden = true)
    private Integer status;
    @TableField(exist = false)
    @JsonIgnore
    @ApiModelProperty(hidden = true)
    private Integer isDeleted;
}
