package runnables

import app.dispatch.DeferredActionTask

/**
 * The name the building list uses for DeferredActionTask: kind 1 records the selected building.
 */
class BuildingSelectedRunnable(kind: Int, target: Any?, argument: Any?) : Runnable by DeferredActionTask(kind, target, argument)
