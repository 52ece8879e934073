/*
 * Room DAO for the departments table. The REPLACE inserts overwrite any row with the same dptId,
 * and the lookups return one department or all of them ordered by dptId. getDepartmentConversation
 * left-joins each department to the conversation whose contactJid equals its dptId. A department
 * without a conversation still appears, with the conversation side empty.
 */
package com.evvotro.tellotalksdk.entities.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.evvotro.tellotalksdk.entities.Department;
import com.evvotro.tellotalksdk.entities.DepartmentConversations;

import java.util.List;

@Dao
public interface DepartmentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDepartment(Department department);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDepartments(List<Department> departments);

    @Delete
    void deleteDepartments(Department department);

    @Update
    void updateDepartment(Department department);

    @Query("DELETE FROM departments")
    void clearTable();

    @Query("SELECT * FROM departments WHERE dptId = :contactJid  LIMIT 1")
    Department getdepartByID(String contactJid);

    @Query("SELECT * FROM departments LIMIT 1")
    Department getDepartment();

    @Query("SELECT * FROM departments ORDER BY  dptId")
    Department[] getAllDepartment();

    @Query("SELECT departments.*, conversation.* FROM departments LEFT JOIN conversation ON departments.dptId = conversation.contactJid")
    List<DepartmentConversations> getDepartmentConversation();
}
