/*
 * Gives a named, mutable list type for RoutineProblemListEntityItem values and adds no members of
 * its own.
 */
package lvcc.chargepile.cloud.common.entity

class RoutineProblemListEntity : ArrayList<RoutineProblemListEntityItem>()
