#!/usr/bin/env bash
# Cria as bases do servidor (Conf_WEBPortal, CRM_Service) com as suas tabelas e o utilizador com que
# a aplicação entra (Admin, sem palavra-passe, por TCP em localhost). Pode correr de novo sem mal.
# Corre como root, que entra no MariaDB pelo socket.
set -euo pipefail
cd "$(dirname "$0")"

for base in Conf_WEBPortal CRM_Service; do
	mariadb -uroot -e "CREATE DATABASE IF NOT EXISTS \`$base\` CHARACTER SET utf8mb4"
	mariadb -uroot "$base" < "$base.sql"
done

for host in localhost 127.0.0.1 ::1; do
	mariadb -uroot -e "CREATE USER IF NOT EXISTS 'Admin'@'$host' IDENTIFIED BY '';
		GRANT SELECT, INSERT, UPDATE, DELETE ON \`Conf_WEBPortal\`.* TO 'Admin'@'$host';
		GRANT SELECT, INSERT, UPDATE, DELETE ON \`CRM_Service\`.* TO 'Admin'@'$host';"
done
