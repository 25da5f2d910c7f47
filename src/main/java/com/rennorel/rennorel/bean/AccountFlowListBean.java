/*
 * Holds one month of bookkeeping in three parts: a list of days with their entries, a report by
 * category split into expenses and incomes, and the month's two totals. The types have public
 * fields and getters but no setters, so values arrive through the fields. Amounts in the day lists
 * and totals are kept as strings, as received. The category report keeps its amounts as double.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * The bookkeeping month (account/flow/list): the entries grouped by day, the report by category
 * and the month's totals.
 */
public class AccountFlowListBean {
    /**
     * Days stay in the order received; nothing here sorts them.
     */
    public List<AccountFlowsBeanX> accountFlows;
    public CatReportBean catReport;
    public MonthFlowBean monthFlow;

    public List<AccountFlowsBeanX> getAccountFlows() {
        return accountFlows;
    }

    public CatReportBean getCatReport() {
        return catReport;
    }

    public MonthFlowBean getMonthFlow() {
        return monthFlow;
    }

    /** One day: its totals and its entries. */
    public static class AccountFlowsBeanX {
        /**
         * Date and weekday are separate text fields; nothing here checks that they agree.
         */
        public String date;
        public String week;
        /**
         * The day's totals as text; they are not recomputed from the entries below.
         */
        public String expenses;
        public String income;
        /**
         * Inside this class the name AccountFlowsBean means the nested type declared below, not
         * the top-level bean of the same name in this package.
         */
        public List<AccountFlowsBean> accountFlows;

        public String getDate() {
            return date;
        }

        public String getWeek() {
            return week;
        }

        public String getExpenses() {
            return expenses;
        }

        public String getIncome() {
            return income;
        }

        public List<AccountFlowsBean> getAccountFlows() {
            return accountFlows;
        }

        /** One entry; type 1 is an expense, 2 an income. */
        public static class AccountFlowsBean {
            public int id;
            public int type;
            public String accountTime;
            public String catName;
            public String remarks;
            /**
             * Icon file name; the category bean's comment calls fileName2 the selected icon.
             */
            public String fileName2;
            /**
             * Amount as text; type, not this string, tells an expense from an income.
             */
            public String money;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getAccountTime() {
                return accountTime;
            }

            public String getCatName() {
                return catName;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getFileName2() {
                return fileName2;
            }

            public String getMoney() {
                return money;
            }
        }
    }

    /** The month by category, expenses and incomes apart. */
    public static class CatReportBean {
        public ExpenseBean expense;
        public IncomeBean income;

        public ExpenseBean getExpense() {
            return expense;
        }

        public IncomeBean getIncome() {
            return income;
        }

        public static class ExpenseBean {
            /**
             * One row per category; both report lists share their row fields through ReportBean.
             */
            public List<ExpensesReportBean> expensesReport;

            public List<ExpensesReportBean> getExpensesReport() {
                return expensesReport;
            }

            /**
             * Adds nothing to ReportBean; the subclass only gives the expense list its own element
             * type.
             */
            public static class ExpensesReportBean extends ReportBean {
            }
        }

        public static class IncomeBean {
            public List<IncomeReportBean> incomeReport;

            public List<IncomeReportBean> getIncomeReport() {
                return incomeReport;
            }

            /**
             * Adds nothing either, so an income row also carries its amount in expensesMoney.
             */
            public static class IncomeReportBean extends ReportBean {
            }
        }

        /** A category's share of the month. */
        public static class ReportBean {
            public int categoryId;
            public String catName;
            public String fileName2;
            /**
             * Colour as text, as sent; nothing here parses it.
             */
            public String color;
            /**
             * The category's amount for the month; it holds incomes too, because IncomeReportBean
             * reuses this field.
             */
            public double expensesMoney;

            public int getCategoryId() {
                return categoryId;
            }

            public String getCatName() {
                return catName;
            }

            public String getFileName2() {
                return fileName2;
            }

            public String getColor() {
                return color;
            }

            public double getExpensesMoney() {
                return expensesMoney;
            }
        }
    }

    /** The month's totals. */
    public static class MonthFlowBean {
        /**
         * The month's totals as text, not summed from the days here.
         */
        public String expenses;
        public String income;

        public String getExpenses() {
            return expenses;
        }

        public String getIncome() {
            return income;
        }
    }
}
