/*
 * Holds one in-memory list of positions and answers cascading lookups over it: regions, then
 * departments in a region, then position names within both, then the id of an exact region,
 * department and position triple. initPosition must be called first; until then every list is
 * empty and every id is 0.
 */
package com.valrenix.contactcenter.data.utils

import com.valrenix.contactcenter.data.model.Position

object PositionHelper {

    private var positions = listOf<Position>()

    fun initPosition(positions: List<Position>) {
        this.positions = positions
    }

    fun getAllRegion(): List<String> {
        // Distinct values are kept in first-seen order. Each contains check scans the result so
        // far, so the cost grows quadratically with the list size.
        val regions = mutableListOf<String>()
        positions.forEach {
            if (!regions.contains(it.regionName)) {
                regions.add(it.regionName)
            }
        }
        return regions
    }

    fun getAllDepartment(region: String): List<String> {
        val departments = mutableListOf<String>()
        positions.filter { it.regionName == region }
            .forEach {
                if (!departments.contains(it.departmentName)) {
                    departments.add(it.departmentName)
                }
            }
        return departments
    }

    fun getPositions(region: String, department: String): List<String> {
        val positionNames = mutableListOf<String>()
        positions.filter {
            it.regionName == region && it.departmentName == department
        }.forEach {
            if (!positionNames.contains(it.positionName)) {
                positionNames.add(it.positionName)
            }
        }
        return positionNames
    }

    /**
     * The first matching entry wins. If no entry matches all three names, 0 is returned.
     */
    fun getPositionId(region: String, department: String, position: String): Int {
        positions.forEach {
            if (it.regionName == region &&
                it.departmentName == department &&
                it.positionName == position
            ) {
                return it.positionId
            }
        }
        return 0
    }
}
