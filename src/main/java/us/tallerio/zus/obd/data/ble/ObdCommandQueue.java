/*
 * Holds the commands to poll and the set of DataFinders whose replies should be parsed. addCommand
 * stamps a send time and registers the command's finder. popCommand cycles through the list by
 * index rather than by send time. removeCommand drops both the command and its finder.
 */
package us.tallerio.zus.obd.data.ble;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ObdCommandQueue {

    private List<ScheduledObdCommand> commands;

    private Set<DataFinder> dataFinders;

    /**
     * Incremented before use, so with three commands the pops return indexes 1, 2, 0, 1, and so
     * on. The index keeps counting across adds and removals.
     */
    private int popIndex;

    public ObdCommandQueue() {
        commands = new ArrayList<>();
        dataFinders = new HashSet<>();
        popIndex = 0;
    }

    private void rescheduleCommand(ScheduledObdCommand command, long time) {
        command.setSendTime(time + command.getInterval());
        sortCommands();
    }

    private void sortCommands() {
        Collections.sort(commands);
    }

    public void addCommand(ScheduledObdCommand command) {
        command.setSendTime(System.currentTimeMillis() + command.getInterval());
        commands.add(command);
        dataFinders.add(command.getDataFinder());
    }

    public void addDataFinder(DataFinder dataFinder) {
        dataFinders.add(dataFinder);
    }

    public void clear() {
        // Only the commands are removed; the DataFinder set keeps its entries.
        commands.clear();
    }

    public Set<DataFinder> getDataFinderSet() {
        return dataFinders;
    }

    @Nullable
    public ScheduledObdCommand popCommand() {

        if (commands.size() == 0) {
            return null;
        }

        popIndex++;

        return this.commands.get(popIndex % commands.size());
    }


    public void removeCommand(ScheduledObdCommand command) {
        List<ScheduledObdCommand> sureRemoveList = new ArrayList<>();

        for (ScheduledObdCommand temp : commands) {
            // Equality compares only the OBDCMD, so every entry with the same OBDCMD is dropped.
            // The result replaces the list with a new copy.
            if (!temp.equals(command)) {
                sureRemoveList.add(temp);
            }
        }

        commands = new ArrayList<>(sureRemoveList);

        dataFinders.remove(command.getDataFinder());
    }
}
