/*
 * Reads the agilemes MySQL schema and returns rows as model objects for users, parts, scanned
 * items, work orders, tasks, task reports, stock sheets and code-name lists. Each query method
 * builds a URL from the caller's host plus a fixed port and schema suffix, loads the driver, binds
 * the caller's values into a prepared SELECT, and maps every returned row into a model object,
 * turning decimal columns into trimmed plain strings. The class keeps no mutable state, so calls
 * are independent and need no set-up order. isMySQLConnected and isDBExist let a caller check the
 * host and the schema before the data queries, though none of the queries depends on them.
 */
package com.zenretra.agileMos;

import com.mysql.jdbc.PreparedStatement;

import java.io.IOException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Static JDBC helpers for the agilemes schema. Every call opens its own connection and closes it
 * before returning, after a failure too. Failures are only printed, so a caller gets an empty
 * list, a default object or null, and cannot tell "no rows" from "server unreachable".
 */
public class MysqlHelp {
    private static final String TAG = "MysqlHelp";
    private static final String DBNAME = "agilemes";
    private static final String URL2DB = String.format(":3306/%s?characterEncoding=UTF-8", DBNAME);
    private static final String URL1 = "jdbc:mysql://";
    /**
     * Same port and encoding but no database, used only by isDBExist so it can connect and list
     * schemas even when agilemes is absent; every other method uses URL2DB.
     */
    private static final String URL2 = ":3306/?characterEncoding=UTF-8";
    private static final String USER = "alpha";
    private static final String PWD = "YOUR_DB_PASSWORD";
    /**
     * Loaded by Class.forName at the start of each call so the driver registers itself with
     * DriverManager before getConnection; if the class is missing, the ClassNotFoundException
     * lands in that method's catch and the caller gets its empty result.
     */
    private static final String CLS = "com.mysql.jdbc.Driver";

    /**
     * Checks host reachability by running the system ping once with -c 1 and waiting for it to
     * exit; a zero exit code means a reply came back. It tests ICMP reachability only, not whether
     * MySQL listens on port 3306. Runtime.exec splits the command string on whitespace, so
     * ipAddress becomes one or more arguments to ping.
     */
    public static boolean isMySQLConnected(String ipAddress) {
        try {
            Process process = Runtime.getRuntime().exec("ping -c 1 " + ipAddress);
            int exitValue = process.waitFor();
            return exitValue == 0; // 如果退出值为0表示操作成功
        } catch (IOException | InterruptedException e) {
            // A failed launch or an interrupted wait is reported as not connected.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Connects through URL2, without a default schema, and runs show databases; returns true only
     * if one listed name equals agilemes exactly, case included. Any failure, from a missing
     * driver to a refused login, yields false, the same answer as a missing schema.
     */
    public static boolean isDBExist(String server){
        boolean result = false;
        String url = URL1+server+URL2;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url, USER, PWD);
            Statement statement = connection.createStatement();
            String query = "show databases";
            ResultSet resultSet = statement.executeQuery(query);

            // The loop reads every row even after a match; result only ever moves from false to
            // true.
            while (resultSet.next()){
                String name = resultSet.getString(1);
                if (name.equals(DBNAME)){
                    result = true;
                }
            }

            // These explicit closes run only on success; the finally block then closes the
            // connection again, which JDBC treats as a no-op on an already closed connection.
            resultSet.close();
            statement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return result;
    }

    /**
     * Returns the rows of ts_personList whose Name and Password equal the given ones byte for byte,
     * so no other user's password leaves the server, or an empty list on any failure.
     */
    public static ArrayList<User> getUser(String server, String name, String password){
        ArrayList<User> items = new ArrayList<>();
        String url= URL1 + server + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "ts_personList";
            // BINARY makes both comparisons byte-exact, so case and trailing spaces count: Admin
            // does not match admin. Both values are bound parameters, so quotes inside them are
            // compared as plain text.
            String query = String.format("SELECT * FROM %s WHERE BINARY Name = ? AND BINARY Password = ?", tableName);
            // The cast to the driver's own PreparedStatement class works only while DriverManager
            // hands out that driver's statements; a ClassCastException would be caught like any
            // other failure and give an empty list. Every method below casts the same way.
            PreparedStatement statement = (PreparedStatement) connection.prepareStatement(query);
            statement.setString(1, name);
            statement.setString(2, password);
            ResultSet resultSet = statement.executeQuery();

            while (resultSet.next()) {
                String code = resultSet.getString("Code");
                String name2 = resultSet.getString("Name");
                String password2 = resultSet.getString("Password");
                // getBoolean reads a numeric flag as true for any non-zero value and false for 0
                // or SQL NULL.
                boolean enableHelp = resultSet.getBoolean("EnableHelp");
                boolean enableStock = resultSet.getBoolean("EnableStock");
                items.add(new User(code, name2, password2, enableHelp, enableStock));
            }

            // 关闭资源
            resultSet.close();
            statement.close();
            connection.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(connection);
        }

        return items;
    }

    /**
     * Searches parts in one of two modes chosen by pid. With a non-empty pid it matches the ID
     * exactly and ignores name and code; with an empty pid it runs a substring search on Name and
     * Code, and both must match. A null pid throws at isEmpty inside the try, so the result is an
     * empty list.
     */
    public static ArrayList<PartItem> getPID4Search(String server, String pid, String name, String code){
        ArrayList<PartItem> parts = new ArrayList<>();
        String url= URL1 + server + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "pid";
            String query;
            PreparedStatement preparedStatement;

            if (pid.isEmpty()){
                query = String.format("SELECT ID,Name,Code,Unit,Stock,Hide FROM %s WHERE Name LIKE ? AND Code LIKE ? ORDER BY ID ASC", tableName);
                preparedStatement = (PreparedStatement) connection.prepareStatement(query);
                // Example: name bolt with an empty code gives Name LIKE %bolt% AND Code LIKE %%,
                // and %% matches every non-NULL code, so an empty field means no filter on that
                // column. A % or _ typed by the user acts as a LIKE wildcard.
                String queryName = "%"+name+"%";
                String queryCode = "%"+code+"%";
                preparedStatement.setString(1, queryName);
                preparedStatement.setString(2, queryCode);
            }else {
                query = String.format("SELECT ID,Name,Code,Unit,Stock,Hide FROM %s WHERE ID = ? ORDER BY ID ASC", tableName);
                preparedStatement = (PreparedStatement) connection.prepareStatement(query);
                // pid stays a string here; MySQL converts it when comparing with the ID column, so
                // the text 12 matches ID 12.
                preparedStatement.setString(1, pid);
            }

            ResultSet resultSet = preparedStatement.executeQuery();

            while (resultSet.next()){
                int pid2 = resultSet.getInt("ID");
                String name2 = resultSet.getString("Name");
                String code2 = resultSet.getString("Code");
                String unit2 = resultSet.getString("Unit");
                // stripTrailingZeros followed by toPlainString gives the shortest plain form:
                // 12.500 becomes 12.5 and 100.00 becomes 100 rather than 1E+2. A NULL Stock makes
                // getBigDecimal return null and this line throw, which ends the loop; the list
                // keeps only the rows added before it.
                String stock2 = resultSet.getBigDecimal("Stock").stripTrailingZeros().toPlainString();
                int hide = resultSet.getInt("Hide");
                // Hidden parts are dropped here after the fetch, not in SQL, so an ID search for a
                // part whose Hide is non-zero returns an empty list.
                if (hide==0){
                    parts.add(new PartItem(pid2,name2, code2,unit2,stock2));
                }
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return parts;
    }

    /**
     * Finds parts whose Memo contains keyword anywhere, with no Hide filter, unlike getPID4Search.
     * An empty keyword gives %% and returns every part with a non-NULL Memo; a null keyword is
     * concatenated as the text null, giving %null%.
     */
    public static ArrayList<ScanItem> getPID4Scan(String server,String keyword) {
        ArrayList<ScanItem> parts = new ArrayList<>();
        String url= URL1 + server + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "pid";
            String query = String.format("SELECT ID,Name,Code,Memo FROM %s WHERE Memo LIKE ? ORDER BY ID ASC", tableName);
            PreparedStatement preparedStatement = (PreparedStatement) connection.prepareStatement(query);
            String likeQuery = "%"+keyword +"%";
            preparedStatement.setString(1, likeQuery);
            ResultSet resultSet = preparedStatement.executeQuery();

            while (resultSet.next()){
                int pid2 = resultSet.getInt("ID");
                String name2 = resultSet.getString("Name");
                String code2 = resultSet.getString("Code");
                String memo2 = resultSet.getString("Memo");
                parts.add(new ScanItem(pid2,name2, code2,memo2));
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return parts;
    }

    /**
     * Looks a work order up by its ID column, so orderCode must hold the numeric ID, not the Code
     * text. Only the first row by ascending ID is mapped; with no match or on failure the caller
     * gets the no-argument WorkOrder built at the start, never null. type is passed into the
     * result unchanged.
     */
    public static WorkOrder getWorkOrder4Scan(String type, String server, String orderCode){
        WorkOrder wo = new WorkOrder();
        String url= URL1 + server + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "ts_workOrderList";
            String query = String.format("SELECT ID,Code,Status,ProductName,ProductCode FROM %s WHERE ID = ?  ORDER BY ID ASC", tableName);
            PreparedStatement preparedStatement = (PreparedStatement) connection.prepareStatement(query);
            preparedStatement.setString(1, orderCode);
            ResultSet resultSet = preparedStatement.executeQuery();

            if (resultSet.next()){
                int id2 = resultSet.getInt("ID");
                String code2 = resultSet.getString("Code");
                int status2 = resultSet.getInt("Status");
                String productCode2 = resultSet.getString("ProductCode");
                String productName2 = resultSet.getString("ProductName");
                wo = new WorkOrder(type, code2, status2, productName2, productCode2);
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return wo;
    }

    /**
     * Lists every task row of one work order in ID order, mapping each column into a TaskItem.
     * getTaskList4Scan2 and getTask4Scan repeat this exact mapping, so a change to ts_taskList
     * columns or to the TaskItem constructor must be made in all three.
     */
    public static ArrayList<TaskItem> getTaskList4Scan(String server,String woID) {
        ArrayList<TaskItem> tasks = new ArrayList<>();
        String url= URL1 + server + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "ts_taskList";
            String query = String.format("SELECT * FROM %s WHERE workOrderID = ?  ORDER BY ID ASC", tableName);
            PreparedStatement preparedStatement = (PreparedStatement) connection.prepareStatement(query);
            preparedStatement.setString(1, woID);
            ResultSet resultSet = preparedStatement.executeQuery();

            while (resultSet.next()){
                int id2 = resultSet.getInt("ID");
                int woid = resultSet.getInt("WorkOrderID");
                String woCode = resultSet.getString("WorkOrderCode");
                int pid = resultSet.getInt("ProductID");
                String pName = resultSet.getString("ProductName");
                String pCode = resultSet.getString("ProductCode");
                int processid = resultSet.getInt("ProcessID");
                String processCode = resultSet.getString("ProcessCode");
                String processName = resultSet.getString("ProcessName");
                int status = resultSet.getInt("Status");
                boolean priority = resultSet.getBoolean("Priority");
                // Each decimal becomes a trimmed plain string as in getPID4Search; a NULL in any
                // of these five columns aborts the loop and returns only the tasks already added.
                String procQty = resultSet.getBigDecimal("ProcessQty").stripTrailingZeros().toPlainString();
                String okQty = resultSet.getBigDecimal("CurrentQtyOk").stripTrailingZeros().toPlainString();
                String ngQty = resultSet.getBigDecimal("CurrentQtyNg").stripTrailingZeros().toPlainString();
                boolean calMode = resultSet.getBoolean("CalMode");
                String calPrice = resultSet.getBigDecimal("CalPrice").stripTrailingZeros().toPlainString();
                String ratio = resultSet.getBigDecimal("Ratio").stripTrailingZeros().toPlainString();
                int stdTime = resultSet.getInt("StdTime");
                String memo = resultSet.getString("Memo");
                String update = resultSet.getString("UpdatePerson");
                // java.sql.Date from getDate carries the date only; any time of day stored in
                // UpdateTime is dropped.
                Date updateTime = resultSet.getDate("UpdateTime");
                tasks.add(new TaskItem(id2,woid,woCode,pid,pName,pCode,processid,
                        processCode,processName,status,priority,procQty,okQty,ngQty,calMode,
                        calPrice,ratio,stdTime,memo,update,updateTime));
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return tasks;
    }

    /**
     * Same mapping as getTaskList4Scan, but the row must also have processCode equal to the given
     * code, narrowing the list to one process within the work order.
     */
    public static ArrayList<TaskItem> getTaskList4Scan2(String server,String woID,String processCode) {
        ArrayList<TaskItem> tasks = new ArrayList<>();
        String url= URL1 + server + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "ts_taskList";
            String query = String.format("SELECT * FROM %s WHERE workOrderID = ? AND processCode = ? ORDER BY ID ASC", tableName);
            PreparedStatement preparedStatement = (PreparedStatement) connection.prepareStatement(query);
            preparedStatement.setString(1, woID);
            preparedStatement.setString(2, processCode);
            ResultSet resultSet = preparedStatement.executeQuery();

            while (resultSet.next()){
                int id2 = resultSet.getInt("ID");
                int woid = resultSet.getInt("WorkOrderID");
                String woCode = resultSet.getString("WorkOrderCode");
                int pid = resultSet.getInt("ProductID");
                String pName = resultSet.getString("ProductName");
                String pCode = resultSet.getString("ProductCode");
                int processid = resultSet.getInt("ProcessID");
                String pCode2 = resultSet.getString("ProcessCode");
                String processName = resultSet.getString("ProcessName");
                int status = resultSet.getInt("Status");
                boolean priority = resultSet.getBoolean("Priority");
                String procQty = resultSet.getBigDecimal("ProcessQty").stripTrailingZeros().toPlainString();
                String okQty = resultSet.getBigDecimal("CurrentQtyOk").stripTrailingZeros().toPlainString();
                String ngQty = resultSet.getBigDecimal("CurrentQtyNg").stripTrailingZeros().toPlainString();
                boolean calMode = resultSet.getBoolean("CalMode");
                String calPrice = resultSet.getBigDecimal("CalPrice").stripTrailingZeros().toPlainString();
                String ratio = resultSet.getBigDecimal("Ratio").stripTrailingZeros().toPlainString();
                int stdTime = resultSet.getInt("StdTime");
                String memo = resultSet.getString("Memo");
                String update = resultSet.getString("UpdatePerson");
                Date updateTime = resultSet.getDate("UpdateTime");
                tasks.add(new TaskItem(id2,woid,woCode,pid,pName,pCode,processid,
                        pCode2,processName,status,priority,procQty,okQty,ngQty,calMode,
                        calPrice,ratio,stdTime,memo,update,updateTime));
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return tasks;
    }

    /**
     * Fetches one task by ID. Unlike the list methods it returns null both when no row matches and
     * when the query fails, so callers must check for null before use.
     */
    public static TaskItem getTask4Scan(String server,int taskID) {
        TaskItem task = null;

        String url= URL1 + server + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "ts_taskList";
            String query = String.format("SELECT * FROM %s WHERE ID = ?", tableName);
            PreparedStatement preparedStatement = (PreparedStatement) connection.prepareStatement(query);
            preparedStatement.setInt(1, taskID);
            ResultSet resultSet = preparedStatement.executeQuery();

            if (resultSet.next()){
                int id2 = resultSet.getInt("ID");
                int woid = resultSet.getInt("WorkOrderID");
                String woCode = resultSet.getString("WorkOrderCode");
                int pid = resultSet.getInt("ProductID");
                String pName = resultSet.getString("ProductName");
                String pCode = resultSet.getString("ProductCode");
                int processid = resultSet.getInt("ProcessID");
                String processCode = resultSet.getString("ProcessCode");
                String processName = resultSet.getString("ProcessName");
                int status = resultSet.getInt("Status");
                boolean priority = resultSet.getBoolean("Priority");
                String procQty = resultSet.getBigDecimal("ProcessQty").stripTrailingZeros().toPlainString();
                String okQty = resultSet.getBigDecimal("CurrentQtyOk").stripTrailingZeros().toPlainString();
                String ngQty = resultSet.getBigDecimal("CurrentQtyNg").stripTrailingZeros().toPlainString();
                boolean calMode = resultSet.getBoolean("CalMode");
                String calPrice = resultSet.getBigDecimal("CalPrice").stripTrailingZeros().toPlainString();
                String ratio = resultSet.getBigDecimal("Ratio").stripTrailingZeros().toPlainString();
                int stdTime = resultSet.getInt("StdTime");
                String memo = resultSet.getString("Memo");
                String update = resultSet.getString("UpdatePerson");
                Date updateTime = resultSet.getDate("UpdateTime");
                task = new TaskItem(id2,woid,woCode,pid,pName,pCode,processid,
                        processCode,processName,status,priority,procQty,okQty,ngQty,calMode,
                        calPrice,ratio,stdTime,memo,update,updateTime);
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return task;
    }

    // 這邊是selectedProcessId是processList的id
    public static ArrayList<DefectiveItem> getDefectiveList(String server,int selectedProcessId) {
        ArrayList<DefectiveItem> defectiveList = new ArrayList<>();
        String url= URL1 + server + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "ts_process_defectiveList";
            String query = String.format("SELECT ID,ProcessID,DefectiveName FROM %s WHERE ProcessID = ?  ORDER BY ID ASC", tableName);
            PreparedStatement preparedStatement = (PreparedStatement) connection.prepareStatement(query);
            preparedStatement.setInt(1, selectedProcessId);
            ResultSet resultSet = preparedStatement.executeQuery();

            while (resultSet.next()){
                int defectiveID = resultSet.getInt("ID");
                int processId2 = resultSet.getInt("ProcessID");
                String defectiveName = resultSet.getString("DefectiveName");
                defectiveList.add(new DefectiveItem(defectiveName));
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return defectiveList;
    }

    /**
     * Returns every row of ts_processList as a Code and Name pair in ID order; ProcessItem also
     * serves as the plain code-name pair for the andeng, machine and person lists below.
     */
    public static ArrayList<ProcessItem> getProcessList(String serverName) {
        ArrayList<ProcessItem> plist = new ArrayList<>();
        String url= URL1 + serverName + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "ts_processList";
            String query = String.format("SELECT ID,Code,Name FROM %s ORDER BY ID ASC", tableName);
            PreparedStatement preparedStatement = (PreparedStatement) connection.prepareStatement(query);
            ResultSet resultSet = preparedStatement.executeQuery();

            while (resultSet.next()){
                String code2 = resultSet.getString("Code");
                String name2 = resultSet.getString("Name");
                plist.add(new ProcessItem(code2,name2));
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return plist;
    }

    /**
     * Same shape as getProcessList, reading ts_andengList in ID order.
     */
    public static ArrayList<ProcessItem> getAndengList(String serverName) {
        ArrayList<ProcessItem> plist = new ArrayList<>();
        String url= URL1 + serverName + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "ts_andengList";
            String query = String.format("SELECT ID,Code,Name FROM %s ORDER BY ID ASC", tableName);
            PreparedStatement preparedStatement = (PreparedStatement) connection.prepareStatement(query);
            ResultSet resultSet = preparedStatement.executeQuery();

            while (resultSet.next()){
                String code2 = resultSet.getString("Code");
                String name2 = resultSet.getString("Name");
                plist.add(new ProcessItem(code2,name2));
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return plist;
    }

    /**
     * Same shape as getProcessList, but rows come back ordered by Code instead of ID.
     */
    public static ArrayList<ProcessItem> getMachineList(String serverName) {
        ArrayList<ProcessItem> plist = new ArrayList<>();
        String url= URL1 + serverName + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "ts_machineList";
            String query = String.format("SELECT ID,Code,Name FROM %s ORDER BY Code ASC", tableName);
            PreparedStatement preparedStatement = (PreparedStatement) connection.prepareStatement(query);
            ResultSet resultSet = preparedStatement.executeQuery();

            while (resultSet.next()){
                String code2 = resultSet.getString("Code");
                String name2 = resultSet.getString("Name");
                plist.add(new ProcessItem(code2,name2));
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return plist;
    }

    /**
     * Reads only Code and Name from ts_personList, so unlike getUser no password or permission
     * columns are fetched; ordered by Code.
     */
    public static ArrayList<ProcessItem> getPersonList(String serverName) {
        ArrayList<ProcessItem> plist = new ArrayList<>();
        String url= URL1 + serverName + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "ts_personList";
            String query = String.format("SELECT ID,Code,Name FROM %s ORDER BY Code ASC", tableName);
            PreparedStatement preparedStatement = (PreparedStatement) connection.prepareStatement(query);
            ResultSet resultSet = preparedStatement.executeQuery();

            while (resultSet.next()){
                String code2 = resultSet.getString("Code");
                String name2 = resultSet.getString("Name");
                plist.add(new ProcessItem(code2,name2));
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return plist;
    }

    /**
     * Lists one person's task reports inside a time window, optionally narrowed by a text filter.
     * code is matched against reportPerson, and sTime and eTime are bound as strings so the server
     * compares them with reportTime, inclusive at both ends. Only an empty query skips the filter;
     * a null query fails Objects.equals and is searched as %null%.
     */
    public static ArrayList<TaskReportItem> getTaskReportList(String server, String code, String sTime, String eTime,String query){
        ArrayList<TaskReportItem> items = new ArrayList<>();
        String url= URL1 + server + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "ts_taskReportList";

            String queryRaw;
            PreparedStatement preparedStatement;

            if (Objects.equals(query,"")) {
                queryRaw = String.format("SELECT * FROM %s WHERE  reportPerson = ? AND (reportTime >= ?  AND reportTime <= ?) ORDER BY ID ASC", tableName);
                preparedStatement = (PreparedStatement) connection.prepareStatement(queryRaw);
                preparedStatement.setString(1, code);
                preparedStatement.setString(2, sTime);
                preparedStatement.setString(3, eTime);
            }else {
                // Placeholders 4 to 11 belong, in order, to the eight LIKE columns; adding or
                // removing a column means renumbering the setString calls below. A row passes if
                // any one of these columns contains the text.
                queryRaw = String.format("SELECT * FROM %s WHERE  reportPerson = ? AND (reportTime >= ?  AND reportTime <= ?)" +
                        "AND (workOrderCode LIKE ? OR  productID LIKE ? OR productName LIKE ?" +
                        " OR productCode LIKE ?OR processCode LIKE ? OR processName LIKE ?" +
                        " OR machine LIKE ? OR memo LIKE ?) ORDER BY ID ASC", tableName);
                preparedStatement = (PreparedStatement) connection.prepareStatement(queryRaw);
                preparedStatement.setString(1, code);
                preparedStatement.setString(2, sTime);
                preparedStatement.setString(3, eTime);
                String likeQuery = "%"+query+"%";
                // The same pattern is bound to all eight slots. MySQL compares a numeric column
                // such as productID as text under LIKE, so a filter of 12 also matches product ID
                // 112.
                preparedStatement.setString(4, likeQuery);
                preparedStatement.setString(5, likeQuery);
                preparedStatement.setString(6, likeQuery);
                preparedStatement.setString(7, likeQuery);
                preparedStatement.setString(8, likeQuery);
                preparedStatement.setString(9, likeQuery);
                preparedStatement.setString(10, likeQuery);
                preparedStatement.setString(11, likeQuery);
            }

            ResultSet resultSet = preparedStatement.executeQuery();

            while (resultSet.next()){
                int id2 = resultSet.getInt("ID");
                int taskId = resultSet.getInt("TaskID");
                int woid = resultSet.getInt("WorkOrderID");
                String woCode = resultSet.getString("WorkOrderCode");
                int pid = resultSet.getInt("ProductID");
                String pName = resultSet.getString("ProductName");
                String pCode = resultSet.getString("ProductCode");
                int processid = resultSet.getInt("ProcessID");
                String processCode = resultSet.getString("ProcessCode");
                String processName = resultSet.getString("ProcessName");
                boolean calMode = resultSet.getBoolean("CalMode");
                String calPrice = resultSet.getBigDecimal("CalPrice").stripTrailingZeros().toPlainString();
                String okQty = resultSet.getBigDecimal("OkQty").stripTrailingZeros().toPlainString();
                String ngQty = resultSet.getBigDecimal("NgQty").stripTrailingZeros().toPlainString();
                String hours = resultSet.getBigDecimal("Hours").stripTrailingZeros().toPlainString();
                String machine = resultSet.getString("Machine");
                String person = resultSet.getString("reportPerson");
                // reportTime comes back as a date only, so the time of day of each report is lost
                // in the result.
                Date rTime = resultSet.getDate("reportTime");
                String memo = resultSet.getString("Memo");
                String update = resultSet.getString("UpdatePerson");
                Date updateTime = resultSet.getDate("UpdateTime");
                items.add(new TaskReportItem(id2,taskId,woid,woCode,pid,pName,pCode,
                        processid,processCode,processName,calMode,calPrice,okQty,ngQty,
                        hours,machine,person,rTime,memo,update,updateTime));
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return items;
    }

    /**
     * Lists the lines of one stock sheet for one direction: inbound selects Operation 0 or 2,
     * otherwise 1 or 3. A line with Operation 0 to 3 appears in exactly one of the two calls; a
     * line with any other value appears in neither.
     */
    public static ArrayList<PartItem> getStockQty(String serverName, boolean inbound, String sheetNo) {
        ArrayList<PartItem> parts = new ArrayList<>();
        String url= URL1 + serverName + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "stockdetail";
            String query;
            PreparedStatement preparedStatement;

            if (inbound) {
                query = String.format("SELECT * FROM %s WHERE SheetNo = ? AND( Operation = 0 OR Operation = 2) ORDER BY ID ASC", tableName);
            }else {
                query = String.format("SELECT * FROM %s WHERE SheetNo = ? AND( Operation = 1 OR Operation = 3) ORDER BY ID ASC", tableName);
            }
            preparedStatement = (PreparedStatement) connection.prepareStatement(query);

            preparedStatement.setString(1, sheetNo);
            ResultSet resultSet = preparedStatement.executeQuery();

            while (resultSet.next()){
                int pid2 = resultSet.getInt("PID");
                String name2 = resultSet.getString("Name");
                String code2 = resultSet.getString("Code");
                String unit2 = resultSet.getString("Unit");
                // The fifth PartItem value is this sheet line's Qty, where getPID4Search passes
                // the part's Stock.
                String qty = resultSet.getBigDecimal("Qty").stripTrailingZeros().toPlainString();

                parts.add(new PartItem(pid2,name2,code2,unit2,qty));
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return parts;
    }

    /**
     * Loads the full record of one part by ID, including its Picture bytes. Only the first row is
     * read, so the list holds at most one item and is empty when nothing matches or the query
     * fails; Hide is not checked here.
     */
    public static ArrayList<PartDetailItem> getPID2(String serverName, String pid) {
        ArrayList<PartDetailItem> parts = new ArrayList<>();
        String url= URL1 + serverName + URL2DB;

        Connection connection = null;
        try{
            Class.forName(CLS);
            connection = DriverManager.getConnection(url,USER,PWD);
            String tableName = "pid";
            String query;
            PreparedStatement preparedStatement;

            query = String.format("SELECT * FROM %s WHERE ID = ? ", tableName);
            preparedStatement = (PreparedStatement) connection.prepareStatement(query);
            preparedStatement.setString(1, pid);

            ResultSet resultSet = preparedStatement.executeQuery();

            if (resultSet.next()){
                int pid2 = resultSet.getInt("ID");
                String name2 = resultSet.getString("Name");
                String code2 = resultSet.getString("Code");
                String kind2 = resultSet.getString("Kind");
                String maker2 = resultSet.getString("Maker");
                String unit2 = resultSet.getString("Unit");
                String stock2 = resultSet.getBigDecimal("Stock").stripTrailingZeros().toPlainString();
                // A NULL Stock or MinStock throws before the add, leaving the list empty.
                String minStock2 = resultSet.getBigDecimal("MinStock").stripTrailingZeros().toPlainString();
                String field2 = resultSet.getString("Field");
                int period2 = resultSet.getInt("Period");
                String memo2 = resultSet.getString("Memo");
                // getBytes returns null for a NULL Picture, so PartDetailItem may receive null
                // instead of an empty array.
                byte[] pic2 = resultSet.getBytes("Picture");

                parts.add(new PartDetailItem(pid2,name2,code2,kind2,maker2,unit2,stock2,minStock2,field2,period2,memo2,pic2));
            }

            resultSet.close();
            preparedStatement.close();
            connection.close();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            close(connection);
        }

        return parts;
    }

    /**
     * Closing the connection also closes the statements and result sets made on it, so a call that
     * failed after connecting leaves nothing open.
     */
    private static void close(Connection connection) {
        try {
            // connection stays null when the driver load or getConnection fails, so the check
            // avoids a NullPointerException; an error while closing is only printed.
            if (connection != null) connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
